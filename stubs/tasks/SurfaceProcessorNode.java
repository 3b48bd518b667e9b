// Stand-in for CameraX's surface processor node: the processor handed in by the camera's user.
package tasks;

import app.plugins.helpers.SurfaceInput;

public final class SurfaceProcessorNode {
    public interface Processor {
        void process(SurfaceInput input, SurfaceOutputConfig outputConfig);
    }

    public final Processor processor;

    public SurfaceProcessorNode(Processor processor) {
        this.processor = processor;
    }
}
