/*
 * Drives the gates through the stub world. Each case places gates on a support block with a chosen
 * yaw, sets wires at fixed neighbours to power 15 or 0, advances scheduled ticks, and checks the
 * gate's metadata or side power. The expected values show the metadata layout: the low two bits
 * hold the orientation (yaw 0 gives 2), 8 marks the output on, and the flip-flop also keeps 4.
 * Tests share the static block table uu.m and the static renderer id, so setUp builds the mod anew
 * before each one.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;

public class BlockRedstoneLogicGateTest
{

    private mod_RedstoneLogicGates mod;
    private fd world;

    @Before
    public void setUp()
    {
        // Building the mod fills uu.m[200] to uu.m[212] through the uu constructor and takes a new
        // gateRenderer from the stub's counter, so tests compare against the field, never a fixed
        // number.
        mod = new mod_RedstoneLogicGates();
        // Block id 1 is a plain uu, solid by default, used as the support under every gate.
        new uu(1, 1, ln.o);
        world = new fd();
    }

    // Places a gate as the game does, on a solid block, by a player of the given yaw.
    private uu place(int type, int x, int z, float yaw)
    {
        world.f(x, 0, z, 1);
        uu gate = uu.m[200 + type];
        assertTrue(gate.a(world, x, 1, z));
        world.f(x, 1, z, gate.bn);
        ls player = new ls();
        player.aS = yaw;
        // The placed-by hook with the player sets the orientation; until then fd.f has left the
        // metadata at 0.
        gate.a(world, x, 1, z, player);
        return gate;
    }

    private void wire(int x, int z, char power)
    {
        world.f(x, 1, z, uu.aw.bn);
        // The stub wire does not spread power: its metadata is set directly, and d then notifies
        // the six neighbours so the gate can react.
        world.d(x, 1, z, power == '1' ? 15 : 0);
    }

    // A gate at the origin, placed at yaw 0: for each step sets A (z-1), B (x+1) and C (x-1),
    // runs two ticks and notes the gate's metadata.
    private String run(int type, String steps)
    {
        world = new fd();
        place(type, 0, 0, 0);
        String metadata = "";
        for(String abc : steps.split(" "))
        {
            wire(0, -1, abc.charAt(0));
            wire(1, 0, abc.charAt(1));
            wire(-1, 0, abc.charAt(2));
            // Two ticks per step; the expected values assume that any change the notices schedule
            // is done by then.
            world.tick();
            world.tick();
            metadata += " " + world.e(0, 1, 0);
        }
        return metadata.trim();
    }

    @Test
    public void loadingRegistersAndDrawsTheGates()
    {
        for(int type = 0; type <= 12; type++)
        {
            assertEquals(type, ((BlockRedstoneLogicGate)uu.m[200 + type]).gateType);
            // b() is the render type the mod's RenderWorldBlock is matched on, so each gate must
            // report the mod's id.
            assertEquals(mod_RedstoneLogicGates.gateRenderer, uu.m[200 + type].b());
        }
        final List<String> drawn = new ArrayList<String>();
        RenderBlocks renderer = new RenderBlocks()
        {
            public void renderStandardBlock(uu block, int x, int y, int z)
            {
                drawn.add("block " + block.bn);
            }

            public void renderTopFace(uu block, double x, double y, double z, int texture)
            {
                drawn.add("top " + texture);
            }
        };
        place(3, 0, 0, 0);
        assertTrue(mod.RenderWorldBlock(renderer, world, 0, 1, 0, uu.m[203], mod_RedstoneLogicGates.gateRenderer));
        // With another model id the mod returns false and draws nothing, so drawn holds only the
        // first call's two entries.
        assertFalse(mod.RenderWorldBlock(renderer, world, 0, 1, 0, uu.m[203], mod_RedstoneLogicGates.gateRenderer + 1));
        assertEquals(Arrays.asList("block 203", "top 6"), drawn);
    }

    @Test
    public void placing()
    {
        // In an empty world there is no support at (5, 0, 5), so placement is refused.
        assertFalse(uu.m[200].a(world, 5, 1, 5));
        // Yaw 0, 90, 180 and 270 give orientations 2, 3, 0 and 1; the gates sit ten apart so they
        // don't touch.
        int[] orientations = {2, 3, 0, 1};
        for(int n = 0; n < 4; n++)
        {
            place(0, 10 * n, 0, 90 * n);
            assertEquals(orientations[n], world.e(10 * n, 1, 0));
        }
        // A wire on at z+1 keeps a "not A" gate off while it still has orientation 0; at 2 its A is z-1.
        world = new fd();
        wire(0, 1, '1');
        place(6, 0, 0, 0);
        assertEquals(2, world.e(0, 1, 0));
        world.tick();
        // With nothing at z-1, the not-A gate turns on after one tick: 2 | 8 = 10.
        assertEquals(10, world.e(0, 1, 0));
    }

    @Test
    public void typesZeroToTenFollowTheirTruthTables()
    {
        String[] tables = {"00010001", "01110111", "01100110", "11101110", "10001000", "10011001",
                "11110000", "00000001", "01111111", "11111110", "10000000"};
        for(int type = 0; type <= 10; type++)
        {
            // Each character is the output for ABC counting 000 to 111; type 0 "00010001" becomes
            // "2 2 2 10 2 2 2 10", on for 011 and 111.
            String metadata = tables[type].replace("0", " 2").replace("1", " 10").trim();
            assertEquals("type " + type, metadata, run(type, "000 001 010 011 100 101 110 111"));
        }
    }

    @Test
    public void flipFlopTakesDOnARisingClock()
    {
        // By these values C is the clock and B the data: 011 raises C with B on (14 = 2|8|4, where
        // 4 tracks C high), 000 clears 4 (10), and 001 raises C with B off (6).
        assertEquals("2 2 14 14 10 10 6 6", run(11, "000 010 011 001 000 010 001 011"));
    }

    @Test
    public void latchSetsResetsAndHolds()
    {
        // B alone sets (10), C alone resets (2), and both or neither hold the last state.
        assertEquals("10 10 10 2 2 2", run(12, "010 000 011 001 011 000"));
    }

    @Test
    public void outputSides()
    {
        // Indexed by orientation, so orientation 2 powers side 2 at the front and side 3 at the
        // back.
        int[] fronts = {3, 4, 2, 5};
        int[] backs = {2, 5, 3, 4};
        for(int type : new int[] {4, 12})
        {
            for(int n = 0; n < 4; n++)
            {
                world = new fd();
                place(type, 0, 0, 90 * n);
                int orientation = world.e(0, 1, 0);
                // Setting bit 8 turns the gate on without ticks; k then asks the gate which sides
                // it powers.
                world.d(0, 1, 0, orientation | 8);
                for(int side = 0; side < 6; side++)
                {
                    // Types above 10 power the back as well; every other side must stay unpowered.
                    boolean powered = side == fronts[orientation] || type > 10 && side == backs[orientation];
                    assertEquals("type " + type + " orientation " + orientation + " side " + side, powered, world.k(0, 1, 0, side));
                }
                world.d(0, 1, 0, orientation);
                assertFalse(world.k(0, 1, 0, fronts[orientation]));
            }
        }
        // a "nor" gate, on with no inputs, is input A of an "or" gate in front of it
        world = new fd();
        place(4, 0, 0, 0);
        place(8, 0, 1, 0);
        // The nor turns on, and the or gate, whose A is the nor at z-1, follows within the two
        // ticks.
        world.tick();
        world.tick();
        assertEquals(10, world.e(0, 1, 1));
    }

    @Test
    public void gateWithoutSupportIsDropped()
    {
        place(0, 0, 0, 0);
        // Id 0 removes the support and notifies its neighbours, including the gate, which must
        // then remove itself.
        world.f(0, 0, 0, 0);
        assertEquals(0, world.a(0, 1, 0));
    }

    @Test
    public void particlesOnlyWhileOn()
    {
        final int[] particles = {0};
        world = new fd()
        {
            public void a(String name, double x, double y, double z, double vx, double vy, double vz)
            {
                if(name.equals("reddust"))
                {
                    particles[0]++;
                }
            }
        };
        uu gate = place(4, 0, 0, 0);
        // Seeded so the particle count is the same on every run.
        Random random = new Random(1);
        for(int n = 0; n < 40; n++)
        {
            gate.b(world, 0, 1, 0, random);
        }
        // The nor has not ticked yet, so bit 8 is clear and it shows no dust.
        assertEquals(0, particles[0]);
        world.tick();
        for(int n = 0; n < 40; n++)
        {
            gate.b(world, 0, 1, 0, random);
        }
        // Once on, it makes dust on some calls but not on every one.
        assertTrue(particles[0] > 0 && particles[0] < 40);
    }
}
