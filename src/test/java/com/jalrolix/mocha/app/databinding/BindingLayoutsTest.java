/*
 * Finds every ViewBinding class of this package on the class path and inflates each into a fresh
 * FrameLayout through its static inflate method. Problems are collected as one line each and
 * reported together. bindingClasses scans the class files. inflate picks the three- or
 * two-argument method. viewClassMissing decides which inflate failures are skipped, and rootCause
 * turns the others into failure text. After inflation, every public non-static View field not
 * marked Nullable must be set, and at least one binding must have inflated.
 */
package com.jalrolix.mocha.app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.ContextThemeWrapper;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.jalrolix.mocha.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every binding layout of the build through its binding class, so that a layout that lacks a
 * bound view, or holds it under another type, fails. Layouts that name a view class which is not in the
 * build yet are left out.
 */
@RunWith(AppTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The QR code reader opens the back camera as soon as it is inflated.
        Camera.CameraInfo camera = new Camera.CameraInfo();
        // The camera info and the camera feature are registered before any inflation, because the
        // QR reader layout opens the back camera as soon as it is inflated.
        camera.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, camera);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // Inflating through the app theme lets the layouts' theme attributes resolve.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme_Material));
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (Class<?> type : bindingClasses()) {
            // Each binding gets a new parent, so the children of a merge layout never carry over
            // to the next binding.
            FrameLayout parent = new FrameLayout(inflater.getContext());
            Object binding;
            try {
                binding = inflate(type, inflater, parent);
            } catch (InvocationTargetException e) {
                if (!viewClassMissing(e.getCause())) {
                    failures.add(type.getSimpleName() + ": " + rootCause(e.getCause()));
                }
                // A skipped or failed binding is neither counted nor field-checked.
                continue;
            }
            View root = ((ViewBinding) binding).getRoot();
            assertNotNull(type.getSimpleName(), root);
            for (Field field : type.getFields()) {
                // The public fields hold the bound views. A field annotated Nullable may be absent
                // in some variants of the layout, so it may be null.
                if (!Modifier.isStatic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())
                        && !field.isAnnotationPresent(androidx.annotation.Nullable.class)
                        && field.get(binding) == null) {
                    failures.add(type.getSimpleName() + "." + field.getName() + " is null");
                }
            }
            inflated++;
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Guards against an empty scan, which would otherwise pass with no failures.
        assertTrue("no binding inflated", inflated > 0);
    }

    private static Object inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent) throws Exception {
        try {
            // Ordinary layouts are inflated with attachToParent false.
            Method method = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return method.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException e) {
            // A merge layout: its binding inflates into the parent.
            Method method = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            // A merge layout's two-argument inflate attaches its children to the given parent.
            return method.invoke(null, inflater, parent);
        }
    }

    private static boolean viewClassMissing(Throwable error) {
        for (Throwable t = error; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException) {
                // A failure is skipped only when the top error is an InflateException and a
                // ClassNotFoundException appears somewhere in its cause chain.
                return error instanceof InflateException;
            }
        }
        return false;
    }

    private static String rootCause(Throwable error) {
        Throwable t = error;
        // The self-cause check stops at a throwable that names itself as its cause.
        while (t.getCause() != null && t.getCause() != t) {
            t = t.getCause();
        }
        return t.toString();
    }

    private static List<Class<?>> bindingClasses() throws Exception {
        String pkg = BindingLayoutsTest.class.getPackage().getName();
        List<Class<?>> out = new ArrayList<>();
        for (URL url : java.util.Collections.list(
                BindingLayoutsTest.class.getClassLoader().getResources(pkg.replace('.', '/')))) {
            // listFiles gives null when the path is not a listable directory; such entries are
            // skipped.
            File[] files = new File(url.toURI()).listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                String name = file.getName();
                if (!name.endsWith("Binding.class")) {
                    continue;
                }
                // Strips the six characters of ".class", so FooBinding.class becomes FooBinding.
                Class<?> type = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                // Other classes whose names end in Binding are dropped.
                if (ViewBinding.class.isAssignableFrom(type)) {
                    out.add(type);
                }
            }
        }
        return out;
    }
}
