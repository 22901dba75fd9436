package model;

/**
 * One item of the remote "ad_config" list: a placement or feature name with its priority, show
 * flag, ad unit id, counter and dialog settings. FileAdapter reads the counter as limit.
 */
public final class FeatureLimit {
    public String name;
    public String priority;
    public String id;
    public boolean show;
    public boolean dialogShow;
    public int counter;
    public long dialogTime;

    public int getLimit() {
        return this.counter;
    }
}
