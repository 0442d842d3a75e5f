/*
 * Holds one top-level interest category: its id, its name and its list of ChoiceClassificationSon
 * children. ListViewAdapter reads name and child for each row.
 */
package com.i500m.i500social.model.login.bean;

import java.util.List;

/**
 * 关注分类（一级），child 为其二级分类
 */
public class ChoiceClassification {

    private String id;
    private String name;
    private List<ChoiceClassificationSon> child;
    /**
     * image, is_checked and pid have setters only, so nothing in this class reads them back.
     */
    private String image;
    private String is_checked;
    private String pid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChoiceClassificationSon> getChild() {
        return child;
    }

    public void setChild(List<ChoiceClassificationSon> child) {
        this.child = child;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_checked(String is_checked) {
        this.is_checked = is_checked;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
