package net.minecraft.client;

import unnamed.*;

// Stand-in for the game: it holds the world, and its main does the game's part for the example.
// Arguments: a gate type, then steps such as 011 (inputs A, B and C).
public class Minecraft
{

    public fd f = new fd();

    public static void main(String[] args)
    {
        new mod_RedstoneLogicGates();
        fd world = ModLoader.getMinecraftInstance().f;
        world.f(0, 0, 0, new uu(1, 1, ln.o).bn);
        uu gate = uu.m[200 + Integer.parseInt(args[0])];
        if(gate.a(world, 0, 1, 0))
        {
            world.f(0, 1, 0, gate.bn);
            gate.a(world, 0, 1, 0, new ls());
        }
        // A at z-1, B at x+1 and C at x-1 for a gate placed at yaw 0
        int[][] inputs = {{0, -1}, {1, 0}, {-1, 0}};
        for(int[] input : inputs)
        {
            world.f(input[0], 1, input[1], uu.aw.bn);
        }
        for(int s = 1; s < args.length; s++)
        {
            for(int n = 0; n < 3; n++)
            {
                world.d(inputs[n][0], 1, inputs[n][1], args[s].charAt(n) == '1' ? 15 : 0);
            }
            world.tick();
            world.tick();
            System.out.println(args[s] + " metadata " + world.e(0, 1, 0) + " output " + world.k(0, 1, 0, 2));
        }
    }
}
