/*
 * Base class for locally cached, serializable entities, with a nullable Long primary key marked
 * @Id that getId reports as 0 when unset.
 */
package com.i500m.i500social.base;

import com.i500m.i500social.xutils.db.annotation.Id;

import java.io.Serializable;

/**
 * 对象本地缓存的基本类
 */
public class EntityBase implements Serializable{

	private static final long serialVersionUID = -1275850558776955843L;
	
	@Id
	public Long id;

	public long getId() {
		return id == null ? 0 : id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
}
