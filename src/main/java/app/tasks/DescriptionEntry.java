package app.tasks;

/** One value of a description chain and the entry after it. */
public final class DescriptionEntry {
    public Object value;
    public DescriptionEntry next;
}
