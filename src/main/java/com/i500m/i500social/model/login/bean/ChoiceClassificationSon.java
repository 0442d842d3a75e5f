/*
 * Holds one second-level interest category: its id, its name, two selection flags kept as strings,
 * and image and pid, which can be set but not read back.
 */
package com.i500m.i500social.model.login.bean;

/**
 * 关注分类的二级分类；is_checked 为服务端给的选中状态，isCheck 为本页点选的状态（"1" 选中，"0" 未选）
 */
public class ChoiceClassificationSon {

    private String id;
    /**
     * A string rather than a boolean, so checks must compare against the text values; it stays
     * null until something calls setIsCheck.
     */
    private String isCheck;
    private String is_checked;
    private String name;
    private String image;
    private String pid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public String getIs_checked() {
        return is_checked;
    }

    public void setIs_checked(String is_checked) {
        this.is_checked = is_checked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
