/*
 * A gift with its product, message, barcode image, opened flag, hash id and titled information
 * entries. Both nested types are Serializable as well, so the whole object graph can be
 * serialized.
 */
package kr.mimevik.heydealer.legacy.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Gift implements Serializable {

    public Product product;
    public String message;
    public String barcode_image_url;
    public boolean is_opened;
    public String hash_id;
    public ArrayList<Information> information;

    public static class Product implements Serializable {
        public String name;
        public String image_url;
    }

    public static class Information implements Serializable {
        public String title;
        public String content;
    }
}
