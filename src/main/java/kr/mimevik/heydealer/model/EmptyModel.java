/*
 * A final class with no members; its instances carry no data.
 */
package kr.mimevik.heydealer.model;

public final class EmptyModel {
}
