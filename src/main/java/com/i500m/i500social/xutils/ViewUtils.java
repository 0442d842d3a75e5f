/*
 * Fills annotated fields of a handler object with views found under a root view, using reflection.
 * The Activity overload searches the whole window from its decor view. The general overload walks
 * the handler's class and each superclass, stopping before Object, so fields declared in parent
 * classes are set too.
 */
package com.i500m.i500social.xutils;

import android.app.Activity;
import android.view.View;

import com.i500m.i500social.xutils.view.annotation.ViewInject;

import java.lang.reflect.Field;

/**
 * 把带 @ViewInject 的字段（含父类中的）设为对应 id 的控件；找不到的控件字段保持不变。
 */
public class ViewUtils {

    public static void inject(Activity activity) {
        inject(activity, activity.getWindow().getDecorView());
    }

    public static void inject(Object handler, View view) {
        for (Class<?> c = handler.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ViewInject inject = field.getAnnotation(ViewInject.class);
                if (inject == null) {
                    continue;
                }
                View found = view.findViewById(inject.value());
                if (found != null) {
                    try {
                        field.setAccessible(true);
                        field.set(handler, found);
                    } catch (IllegalAccessException e) {
                        // Reflection access failures are rethrown unchecked, so inject declares no
                        // checked exception.
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
