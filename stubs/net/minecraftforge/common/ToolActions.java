// Stand-in for Forge.
package net.minecraftforge.common;

public class ToolActions {
    /**
     * Forge defines more actions, such as shield ones.
     */
    public static final ToolAction SWORD_SWEEP = new ToolAction(),
            SWORD_DIG = new ToolAction(),
            PICKAXE_DIG = new ToolAction(),
            AXE_DIG = new ToolAction(),
            AXE_STRIP = new ToolAction(),
            AXE_WAX_OFF = new ToolAction(),
            AXE_SCRAPE = new ToolAction(),
            SHOVEL_DIG = new ToolAction(),
            SHOVEL_FLATTEN = new ToolAction(),
            HOE_DIG = new ToolAction(),
            HOE_TILL = new ToolAction();
}
