// Stand-in for Minecraft.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42384_ = new Item(new Item.Properties()),
            f_42386_ = new Item(new Item.Properties()),
            f_42387_ = new Item(new Item.Properties());
}
