// Stand-in for a Material Components internal under its obfuscated name, with the called members only (a drop-down end icon: u = show the drop-down).
package v3;

public class k_2 {
    public void u() {
    }
}

