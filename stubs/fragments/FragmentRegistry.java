// Stand-in for a library internal (AndroidX fragment store) with the called members only.
package fragments;

import androidx.fragment.app.q_2;

public interface FragmentRegistry {
    q_2 findFragment(String who);
}

