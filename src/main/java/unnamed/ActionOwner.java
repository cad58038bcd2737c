package unnamed;

public interface ActionOwner {
    void trigger();
}
