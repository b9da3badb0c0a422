// Stand-in for a library internal (AndroidX CreationExtras) with the called members only.
package viewmodel;

public class ModelExtras {
}

