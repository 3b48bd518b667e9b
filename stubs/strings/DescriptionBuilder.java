// Stand-in for the toString helper.
package strings;

import app.tasks.DescriptionEntry;

public class DescriptionBuilder {
    final String className;
    final DescriptionEntry head = new DescriptionEntry();
    public DescriptionEntry tail = head;

    public DescriptionBuilder(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(className).append('{');
        for (DescriptionEntry entry = head.next; entry != null; entry = entry.next) {
            text.append(entry.value).append(entry.next == null ? "" : ", ");
        }
        return text.append('}').toString();
    }
}
