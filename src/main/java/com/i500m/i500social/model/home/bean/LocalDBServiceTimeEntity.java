package com.i500m.i500social.model.home.bean;

import com.i500m.i500social.base.EntityBase;
import com.i500m.i500social.xutils.db.annotation.Table;

/**
 * 本地缓存的服务时间表。
 */
@Table(name = "LocalDBServiceTimeEntity")
public class LocalDBServiceTimeEntity extends EntityBase {
}
