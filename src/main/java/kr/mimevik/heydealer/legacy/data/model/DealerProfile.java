/*
 * Wraps a dealer's details under the basic_information field.
 */
package kr.mimevik.heydealer.legacy.data.model;

import java.io.Serializable;

public class DealerProfile implements Serializable {
    public DealerProfileDetail basic_information;
}
