/*
 * Adds to CarMeta the list of car models in this group.
 */
package kr.mimevik.heydealer.legacy.data.model;

import java.util.ArrayList;

public class ModelGroup extends CarMeta {
    public ArrayList<CarModel> models;
}
