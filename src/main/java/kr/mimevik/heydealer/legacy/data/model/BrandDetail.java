/*
 * Extends the shared CarMeta fields with a list of model groups.
 */
package kr.mimevik.heydealer.legacy.data.model;

import java.util.ArrayList;

public class BrandDetail extends CarMeta {
    public ArrayList<ModelGroup> model_groups;
}
