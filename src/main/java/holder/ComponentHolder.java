package holder;

/** A built component: its providers and the services made from them. */
public final class ComponentHolder {
    public Object rootProvider;
    public Object scopedProvider;
    public Object directProvider;
    public Object firstService;
    public Object secondService;
    public Object thirdService;
    public Object fourthService;
}
