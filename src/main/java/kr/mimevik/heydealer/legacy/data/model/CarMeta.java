/*
 * Shared base for the car catalog levels, holding a name, a count and a hash id behind getters and
 * setters. CarMetaType lists those levels plus SELECTED.
 */
package kr.mimevik.heydealer.legacy.data.model;

import java.io.Serializable;

public class CarMeta implements Serializable {
    public enum CarMetaType implements Serializable {
        BRAND, MODEL_GROUP, MODEL, GRADE, DETAIL, SELECTED
    }

    private String name;
    private int count;
    private String hash_id; //model, brand, model group 등에 모두 쓰이는 이름이 다른 변수.

    public int getCount() {
        return count;
    }
    /**
     * The camelCase getHashId and setHashId read and write the snake_case field hash_id.
     */
    public String getHashId() {
        return hash_id;
    }
    public String getName() {
        return name;
    }

    public void setCount(int count) {
        this.count = count;
    }
    public void setHashId(String hash_id) {
        this.hash_id = hash_id;
    }
    public void setName(String name) {
        this.name = name;
    }
}
