/*
 * Returns the class given as the i-th type argument of the nearest parameterized superclass,
 * walking up from the object's class until one matches.
 */
package com.fentebex.core.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TUtil {
    /**
     * 返回 o 的类所继承的泛型父类的第 i 个类型参数(Class)
     */
    public static Class<?> getInstance(Object o, int i) {
        Class<?> cls = o.getClass();
        while (cls != null) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[i];
                if (arg instanceof Class) return (Class<?>) arg;
                // A parameterized argument such as List<String> gives its raw class List. A type
                // variable matches neither branch, so the search continues upward, and null comes
                // back if nothing matches.
                if (arg instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) arg).getRawType();
            }
            cls = cls.getSuperclass();
        }
        return null;
    }
}
