/*
 * Holds one top-level service category built from id, pid, name and image, with a mutable check
 * flag that the selection UI can toggle.
 */
package com.i500m.i500social.model.fragment.bean;

/**
 * 服务的一级分类；check 表示是否被选中。
 */
public class ServiceTopCategroyEntity {
    private String id;
    /**
     * pid is stored by the constructor, but no getter in this class exposes it.
     */
    private String pid;
    private String name;
    private String image;
    /**
     * Not set by the constructor, so every new entity starts unchecked (false) until setCheck is
     * called.
     */
    private boolean check;

    public ServiceTopCategroyEntity(String id, String pid, String name, String image) {
        this.id = id;
        this.pid = pid;
        this.name = name;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
