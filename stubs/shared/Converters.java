// Stand-in for the plugins' converters to the values sent to Dart.
package shared;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import user.TokenResult;

public final class Converters {
    public static Map toTokenResult(TokenResult result) {
        Map map = new HashMap();
        map.put("token", result.token);
        return map;
    }

    // Each merge field arrives as its list of path segments.
    public static ArrayList toFieldPaths(List mergeFields) {
        ArrayList paths = new ArrayList();
        for (Object segments : mergeFields) {
            paths.add(new ArrayList((List) segments));
        }
        return paths;
    }
}
