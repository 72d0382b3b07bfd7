/*
 * Single hash id field, named like its JSON key.
 */
package kr.mimevik.heydealer.legacy.data.model;

public class RetryModel {
    public String hash_id;
}
