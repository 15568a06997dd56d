package com.uy0.wuyoulin.bean;

/**
 * The answer to an avatar upload: the new avatar's address.
 */
public class AvatarBean {

    private String avatar;

    @Override
    public String toString() {
        return "AvatarBean{avatar='" + avatar + "'}";
    }
}
