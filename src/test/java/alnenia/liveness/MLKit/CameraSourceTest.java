package alnenia.liveness.MLKit;

import static com.jalrolix.mocha.common.TestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.jalrolix.mocha.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The liveness camera passes preview frames to its processor on a worker thread, and is released
 * while frames still come.
 */
@RunWith(AppTestRunner.class)
public class CameraSourceTest {

    @Test
    public void releaseWhileTheWorkerHasJustTakenAFrameEnds() throws Exception {
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        final AtomicInteger frames = new AtomicInteger();
        final CameraSource source = new CameraSource(RuntimeEnvironment.getApplication(), null);
        source.setMachineLearningFrameProcessor(new VisionImageProcessor() {
            @Override
            public void processByteBuffer(ByteBuffer data, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay) {
                frames.incrementAndGet();
            }

            @Override
            public void stop() {
            }
        });
        source.start((SurfaceHolder) null);
        Field field = CameraSource.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(source);
        field = CameraSource.class.getDeclaredField("processingThread");
        field.setAccessible(true);
        final Thread worker = (Thread) field.get(source);

        Thread release = new Thread(source::release);
        // release is held at stop() while a frame comes and the worker takes it
        synchronized (source) {
            release.start();
            waitFor(() -> release.getState() == Thread.State.BLOCKED, 2000);
            shadowOf(camera).invokePreviewCallback(shadowOf(camera).getAddedCallbackBuffers().get(0));
            waitFor(() -> frames.get() > 0 || worker.getState() == Thread.State.BLOCKED, 2000);
        }
        release.join(3000);

        assertFalse("release hangs", release.isAlive());
    }
}
