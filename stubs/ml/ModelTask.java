// Stand-in for a library internal (Facebook SDK on-device model) with the called members only.
package ml;

public class ModelTask {
    public String name;
    public int version;
    public String ruleUrl;
}

