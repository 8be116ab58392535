package com.ralvaria

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import java.net.ServerSocket

/**
 * Robolectric as a phone starts an app: the manifest's content providers (androidx.startup's
 * InitializationProvider, which initialises WorkManager) are installed before Application.onCreate.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    /**
     * The setter is looked up by name through reflection. If the Robolectric in use lacks it,
     * every test fails here.
     */
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // Set before super.beforeTest so the providers are installed during that setup.
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    companion object {
        /**
         * Runs once when the runner class loads, before any test reads these properties.
         */
        init {
            // Unless a run names them, the API and static servers are a free port on this machine,
            // where the tests that talk to them start ApiStubServer; the others get no answer.
            if (System.getProperty("ralvaria.apiUrl") == null) {
                // Port 0 asks for any free port. The socket is closed at once so ApiStubServer can
                // bind the same port.
                val url = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort } + "/"
                System.setProperty("ralvaria.apiUrl", url)
                System.setProperty("ralvaria.staticUrl", url)
            }
        }
    }
}
