// Stand-in for Minecraft.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11688_ = new SoundEvent(),
            f_144060_ = new SoundEvent(),
            f_144059_ = new SoundEvent(),
            f_11955_ = new SoundEvent(),
            f_12406_ = new SoundEvent();
}
