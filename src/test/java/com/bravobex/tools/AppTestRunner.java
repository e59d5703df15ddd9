package com.bravobex.tools;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import stubserver.StubServer;

/**
 * Robolectric with the backend stand-in beside it: the server starts before the sandbox creates
 * the manifest's Application, and its classes stay outside the sandbox, so tests and the app's
 * requests meet one server. As on a device, the manifest's content providers are created before the
 * Application's onCreate (the map SDK starts from one), the device is online, and the app's process is
 * named (WorkManager runs work only in the default process).
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        StubServer.ensureStarted();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver")
                // sandboxes are shared by configurations that are equal, and equality leaves the
                // packages above out: a class of its own keeps this sandbox from a plain runner's
                .doNotAcquireClass(StubServer.class.getName())
                .build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // Robolectric's native graphics look their java.nio buffer classes up once, on first use; where
        // that was a worker thread's (an image decode), the lookup failed and the native side aborted the
        // JVM ("JniConstants: Class not found: java/nio/ShortBuffer") or hung it. The test's main thread
        // makes that first use here, before any screen opens
        sandbox.getRobolectricClassLoader().loadClass(AppTestRunner.class.getName()).getMethod("useNioBuffers").invoke(null);
        sandbox.getRobolectricClassLoader().loadClass(DeviceNetwork.class.getName()).getMethod("connect").invoke(null);
        sandbox.getRobolectricClassLoader().loadClass(DeviceSettingsPlugin.class.getName()).getMethod("nameProcess").invoke(null);
    }

    /** Copies a bitmap into a ByteBuffer: the first use of the buffer classes (see beforeTest). */
    public static void useNioBuffers() {
        android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
    }
}
