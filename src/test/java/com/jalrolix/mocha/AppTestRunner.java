package com.jalrolix.mocha;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

/**
 * Robolectric as Android starts the app: the manifest's content providers (the Facebook SDK's
 * init provider among them) are created before Application.onCreate. Robolectric does this only
 * when its environment is asked to. The package is signed, as an installed app always is.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // inside the sandbox, where the application and its package manager live
        bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass(Certificate.class.getName())
                .getMethod("install").invoke(null);
    }

    /** A signing certificate for the app's package (the SMS retriever's app hash is made from it). */
    public static final class Certificate {
        private static final String TEST_CERTIFICATE = "308201a53082010ea003020102020101300d06092a864886f70d010105";

        public static void install() {
            Application app = RuntimeEnvironment.getApplication();
            PackageInfo info = Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
            info.signatures = new Signature[]{new Signature(TEST_CERTIFICATE)};
            info.signingInfo = new SigningInfo();
            Shadows.shadowOf(info.signingInfo).setSignatures(info.signatures);
        }
    }
}
