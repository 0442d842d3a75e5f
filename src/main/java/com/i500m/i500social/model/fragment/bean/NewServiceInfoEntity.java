package com.i500m.i500social.model.fragment.bean;

/**
 * 首页服务列表中的一条服务。
 */
public class NewServiceInfoEntity {
}
