package app.plugins.helpers;

import java.io.File;

// Where a taken picture is saved.
public final class OutputOptions {
    public final File file;

    public OutputOptions(File file) {
        this.file = file;
    }
}
