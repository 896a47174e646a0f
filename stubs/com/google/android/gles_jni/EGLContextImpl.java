/*
 * Stand-in for the device's EGL context, for machines with no GPU (as under Robolectric, where the
 * device's own GL classes need native code that is not there). Its GL accepts every GL10 call and
 * draws nothing; a call that returns a value returns zero, false or null.
 */
package com.google.android.gles_jni;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

public class EGLContextImpl extends EGLContext {
    private static final GL GL_STAND_IN = (GL) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[] {GL10.class}, (proxy, method, args) -> {
                Class<?> type = method.getReturnType();
                return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
            });

    public EGLContextImpl(long context) {
    }

    @Override
    public GL getGL() {
        return GL_STAND_IN;
    }
}
