package unnamed;

import net.minecraft.client.Minecraft;

// Stand-in for ModLoader, the program that loads the mod: only the calls the mod makes.
public class ModLoader
{

    private static Minecraft minecraft = new Minecraft();
    private static int nextModelID = 1000;

    public static Minecraft getMinecraftInstance()
    {
        return minecraft;
    }

    public static void RegisterBlock(uu block)
    {
    }

    public static int getUniqueBlockModelID(BaseMod mod, boolean inventory)
    {
        return nextModelID++;
    }
}
