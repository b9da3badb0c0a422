// Stand-in for a library internal (Glide request manager fragment) with the called members only. (obfuscated name)
package com.bumptech.glide.manager;

public class m_2 {
}

