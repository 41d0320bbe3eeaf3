package alnenia.liveness.MLKit;

import java.nio.ByteBuffer;

/**
 * Something that looks at each camera preview frame.
 */
public interface VisionImageProcessor {
    void processByteBuffer(ByteBuffer data, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay);

    void stop();
}
