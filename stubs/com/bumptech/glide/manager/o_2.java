// Stand-in for a library internal (Glide request manager tree) with the called members only. (obfuscated name)
package com.bumptech.glide.manager;

public interface o_2 {
}

