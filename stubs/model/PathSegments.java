// Stand-in for a slash-separated resource path.
package model;

import java.util.Arrays;
import java.util.List;

public final class PathSegments {
    private final List<String> segments;

    public PathSegments(String path) {
        this(Arrays.asList(path.split("/")));
    }

    private PathSegments(List<String> segments) {
        this.segments = segments;
    }

    public int length() {
        return segments.size();
    }

    public String lastSegment() {
        return segments.get(segments.size() - 1);
    }

    public Object parent() {
        return new PathSegments(segments.subList(0, segments.size() - 1));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PathSegments && segments.equals(((PathSegments) other).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }
}
