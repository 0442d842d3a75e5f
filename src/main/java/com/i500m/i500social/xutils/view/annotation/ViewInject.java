/*
 * Runtime-visible field annotation carrying one required int, the id that the injector passes to
 * findViewById.
 */
package com.i500m.i500social.xutils.view.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 由 ViewUtils.inject 填入的控件字段；value 为控件 id。
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewInject {
    int value();
}
