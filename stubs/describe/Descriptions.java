// Stand-in for the toString helper factory.
package describe;

import strings.DescriptionBuilder;

public final class Descriptions {
    public static DescriptionBuilder builderFor(Object object) {
        return new DescriptionBuilder(object.getClass().getSimpleName());
    }
}
