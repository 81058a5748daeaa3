/*
 * Inflates a ViewBinding chosen from the generic arguments in the owner's class hierarchy by
 * calling its generated static inflate method through reflection. findBindingClass walks up from
 * the owner's class and takes the first type argument that is a ViewBinding class. Any failure
 * reaches the caller wrapped in a RuntimeException.
 */
package com.fentebex.core.utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 根据 owner 的泛型参数中的 ViewBinding 类型创建绑定
 */
public class ViewBindingUtil {

    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflateWithGeneric(Object owner, LayoutInflater inflater) {
        try {
            // Uses the one-argument inflate overload, which does not attach the view to a parent.
            return (VB) findBindingClass(owner).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflateWithGeneric(Object owner, LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            return (VB) findBindingClass(owner).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, attachToParent);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static Class<?> findBindingClass(Object owner) {
        for (Class<?> cls = owner.getClass(); cls != null; cls = cls.getSuperclass()) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    // Arguments that are not classes, such as type variables, are skipped. In
                    // BaseActivity<VM, VB>, VB is picked even though it comes second.
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        // Thrown inside the callers' try blocks, so it reaches them wrapped in a RuntimeException.
        throw new IllegalArgumentException("No ViewBinding type argument on " + owner.getClass());
    }
}
