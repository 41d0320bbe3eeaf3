package alnenia.liveness.MLKit.kotlin;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

import alnenia.liveness.MLKit.FrameMetadata;
import alnenia.liveness.MLKit.GraphicOverlay;
import alnenia.liveness.MLKit.VisionImageProcessor;

/**
 * Base of the frame processors: one frame at a time goes to detectInImage; frames that arrive
 * while one is being processed are dropped. The frame in which a face was last found is kept in
 * SharedBitmap, so the liveness view can save it as the face photo.
 */
public abstract class VisionProcessorBase implements VisionImageProcessor {
    private boolean isShutdown;
    private boolean isProcessing;

    /**
     * The last frame with a face, and its metadata.
     */
    public static class SharedBitmap {
        public static Bitmap bitmapFace;
        public static ByteBuffer byteBufferFace;
        public static FrameMetadata imageMetaData;

        private SharedBitmap() {
        }
    }

    @Override
    public void processByteBuffer(ByteBuffer data, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay) {
        synchronized (this) {
            if (isShutdown || isProcessing) {
                return;
            }
            isProcessing = true;
        }
        try {
            if (detectInImage(data, frameMetadata)) {
                data.rewind();
                ByteBuffer copy = ByteBuffer.allocate(data.remaining());
                copy.put(data);
                copy.rewind();
                SharedBitmap.byteBufferFace = copy;
                SharedBitmap.imageMetaData = frameMetadata;
            }
        } finally {
            synchronized (this) {
                isProcessing = false;
            }
        }
    }

    /**
     * Looks for a face in the frame; true when one was found.
     */
    protected abstract boolean detectInImage(ByteBuffer data, FrameMetadata frameMetadata);

    @Override
    public void stop() {
        synchronized (this) {
            isShutdown = true;
        }
    }
}
