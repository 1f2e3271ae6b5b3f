/*
 * A logic-gate block that keeps its orientation in metadata bits 0-1, a latch flag in bit 4 and
 * its output in bit 8. isOutputActive reads three inputs from neighbours chosen by orientation and
 * combines them in getResult according to gateType. The neighbour-change handler compares the
 * stored output bit with the freshly computed result and schedules a one-tick update through
 * world.c. The tick handler then rewrites the metadata. Types 11 and 12 always schedule that
 * update and run latch logic that depends on the previous metadata. c(xp,...) answers power
 * queries from bit 8 alone.
 */
package unnamed;

import java.util.Random;

// Metadata: bits 0-1 orientation, value 4 clock latch (flip-flops), value 8 output state
public class BlockRedstoneLogicGate extends uu
{


    public int topTexture = 0;
    public int gateType;	

    /**
     * The same j is stored in bm and in topTexture, and the bounds make a flat slab one eighth of
     * a block tall.
     */
    protected BlockRedstoneLogicGate(int i, int j, int type)
    {
            super(i, j, ln.o);
            bm = j;
            topTexture = j;
            a(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
            gateType = type;
    }		

    public boolean d()
    {
            return false;
    }

    @Override
    public boolean a(fd world, int x, int y, int z)
    {
            // Placement is refused unless world.h is true for the block directly below.
            if(!world.h(x, y - 1, z))
            {
                    return false;
            }
            else
            {
                    return super.a(world, x, y, z);
            }
    }

    @Override
    public boolean g(fd world, int x, int y, int z)
    {
            if(world.h(x, y - 1, z))
            {
                    return super.g(world, x, y, z);
            }
            return false;
    }

    @Override
    public int a(int direction, int metadata)
    {
            // Directions 0 and 1 use topTexture, and every other direction uses texture index 5.
            if(direction == 1 || direction == 0)
            {
                    return topTexture;
            }
            return 5;
    }

    @Override
    public boolean b(xp iblockaccess, int i, int j, int k, int direction)
    {
            if(direction == 0 || direction == 1)
            {
                    return false;
            }
            return true;
    }

    @Override
    public int b()
    {
            return mod_RedstoneLogicGates.gateRenderer;
    }

    @Override
    public boolean d(fd world, int x, int y, int z, int side)
    {
            // Delegating to c(xp,...) makes this query give the same answer as the other power
            // query.
            return c(world, x, y, z, side);	
    }

    /**
     * Reads the inputs only and writes nothing, so the tick and neighbour handlers can compare its
     * result against the stored bit 8.
     */
    public boolean isOutputActive(fd world, int i, int j, int k)
    {
            int metadata = world.e(i, j, k); 

            boolean A = powered_from_input(world, i, j, k, metadata, 0);
            boolean B = powered_from_input(world, i, j, k, metadata, 1);
            boolean C = powered_from_input(world, i, j, k, metadata, 2);

            return getResult(A, B, C);
    }

    @Override
    public void a(fd world, int i, int j, int k, Random random)
    {
       
        int metadata = world.e(i, j, k);
        // Edge-triggered latch with input 2 as clock and input 1 as data. Example: metadata 1 with
        // clock and D on becomes 1|8|4=13. While the clock stays on, bit 4 blocks any further
        // change. When the clock drops, 13&11=9, which keeps the output and orientation but
        // re-arms the latch.
        if(gateType == 11)
        {
            boolean clock = powered_from_input(world, i, j, k, metadata, 2);
            boolean D = powered_from_input(world, i, j, k, metadata, 1);
            if(clock)
            {
            
                if((metadata & 4) == 0)			
                {
                    if(D)
                    {
                        world.d(i, j, k, metadata | 8 | 4);
                    }else
                    {
                        world.d(i, j, k, metadata & 7 | 4);

                    }

                }

            }else if((metadata & 4) == 4)
            {
                    // Mask 11 is 8|3, so only the latch flag is cleared.
                    world.d(i, j, k, metadata & 11);
            }
        }else if(gateType == 12)
        {
            // Set-reset latch with input 2 as reset and input 1 as set. Q is set only when S alone
            // is on and cleared only when R alone is on. When both inputs are on or both are off,
            // Q is left unchanged.
            boolean R = powered_from_input(world, i, j, k, metadata, 2);
            boolean S = powered_from_input(world, i, j, k, metadata, 1);
            boolean Q;
            if (metadata > 7)		
            {
                Q = true;
            }else
            {
                Q = false;
            }

            if (!Q && S && !R)
            {
                    world.d(i, j, k, metadata | 8);
            }else if(Q && R && !S)
            {
                    world.d(i, j, k, metadata & 7);
            }
        }else
        {
		
            boolean state;
            if (metadata > 7)		
            {
                    state = true;
            }else
            {
                    state = false;
            }
            // Combinational types touch metadata only when bit 8 disagrees with the computed
            // result, so a tick with matching state writes nothing.
            boolean curState = isOutputActive(world, i, j, k);
            if (state && !curState)		//output turned off: clear the output bit
            {
                    world.d(i, j, k, metadata & 7);
            }else if(!state && curState)
            {
                    world.d(i, j, k, metadata | 8);
            }
		
        }

    }


    public void b(fd world, int i, int j, int k, int evt)
    {
            // If g rejects the position, the five-argument g is called with the current metadata
            // and then world.f is called with 0 for this block.
            if(!g(world, i, j, k))
            {
                    g(world, i, j, k, world.e(i, j, k));
                    world.f(i, j, k, 0);
            }else
            {
                    int meta = world.e(i, j, k);
                    // Latch types cannot be judged from current inputs alone, so every neighbour
                    // change schedules a tick and leaves the decision to the tick handler.
                    if(gateType > 10)
                    {
                    	world.c(i, j, k, this.bn, 1);
                    	return;
                    }
                    boolean curState = isOutputActive(world, i, j, k);

                    boolean state;
                    if(meta > 7)		
                    {
                            state = true;
                    }else
                    {
                            state = false;
                    }
                    
                    // schedule a tick when the stored output no longer matches the inputs
                    if (state && !curState)
                    {
                    	world.c(i, j, k, this.bn, 1);
                    }else if(!state && curState)
                    {
                    	world.c(i, j, k, this.bn, 1);
                    }

            }

    }

    
    /**
     * Output exists only while bit 8 is set. Because && binds tighter than ||, each orientation
     * has one output side, and the gateType > 10 clause adds the opposite orientation. Example:
     * side 3 is powered for orientation 0 on any gate, but for orientation 2 only on types 11 and
     * 12.
     */
    public boolean c(xp iblockaccess, int i, int j, int k, int side)
    {
            int metadata = iblockaccess.e(i, j, k);
            int orientation = metadata & 3;

            boolean state;
            if(metadata > 7)
            {
                    state = true;
            }else
            {
                    state = false;
            }

            if(!state)
            {
                    return false;
            }else if(orientation == 0 && side == 3 || orientation == 2 && side == 3 && gateType > 10)
            {
            	return true;
            }else if(orientation == 1 && side == 4 || orientation == 3 && side == 4 && gateType > 10)
            {
            	return true;
            }else if(orientation == 2 && side == 2 || orientation == 0 && side == 2 && gateType > 10)
            {
            	return true;
            }else if(orientation == 3 && side == 5 || orientation == 1 && side == 5 && gateType > 10)
            {
            	return true;
            }else
            {
            	return false;
            }

    }

    //computes the gate's output from its three inputs according to gateType
    private boolean getResult(boolean A, boolean B, boolean C)
    {
        // Types 0-5 use only B and C, with 2 as exclusive-or and 5 as its negation. Types 6-10
        // involve A. Types 11 and 12 fall to default false, so placing a latch never schedules an
        // initial tick.
        switch(gateType)
        {
            case 0:
                return B & C;
            case 1:
                return B | C;
            case 2:
                return B & !C | !B & C; 
            case 3:
                return !(B & C);
            case 4:
                return !(B | C);
            case 5:
                return !(B & !C | !B & C); 
            case 6:
                return !A;
            case 7:
                return A & B & C; 
            case 8:
                return A | B | C;
            case 9:
                return !(A & B & C); 
            case 10:
                return !(A | B | C);
            
            default:
                return false;
        }
    }

    public static boolean isGate(fd world, int i, int j, int k)
    {
        int id = world.a(i, j, k);
        // Returns whether the entry in m for the id found at this position is an instance of this
        // gate class.
        return m[id] instanceof BlockRedstoneLogicGate;
    }

    private boolean powered_from_input(fd world, int x, int y, int z, int meta, int input)
    {

        // Each input index shifts which orientation value selects each neighbour. Example at
        // orientation 1: input 0 reads x-1 on side 4, input 1 reads z-1 on side 2, and input 2
        // reads z+1 on side 3.
        int orientation = meta & 3;
        int N0=0,N1=1,N2=2,N3=3;

        if(input == 0)
        {
            N0=0;
            N1=1;
            N2=2;
            N3=3;
        }
        if(input == 1)
        {
            N0=3;
            N1=0;
            N2=1;
            N3=2;
        }else if(input == 2)
        {
            N0=1;
            N1=2;
            N2=3;
            N3=0;
        }
        // the neighbour checked depends on orientation and which input is asked for;
        // it counts as powered if it powers this side or is a powered wire
        if(orientation == N0)
        {
            // A neighbour counts as powered when world.k is true for the matching side, or when
            // its id equals uu.aw.bn and its metadata is above 0.
            return (world.k(x, y, z+1, 3) ||
                    (world.a(x, y, z+1)==uu.aw.bn && world.e(x,y,z+1)>0)
            );
        }else if(orientation == N1)
        {
            return (world.k(x - 1, y, z, 4) ||
                    (world.a(x - 1, y, z)==uu.aw.bn && world.e(x - 1, y, z)>0)
            );
        }else if(orientation == N2)
        {
            return (world.k(x, y, z - 1, 2) ||
                    (world.a(x, y, z - 1)==uu.aw.bn && world.e(x, y, z - 1)>0)

            );
        }else if(orientation == N3)
        {
            return (world.k(x + 1, y, z, 5) ||
                    (world.a(x + 1, y, z)==uu.aw.bn && world.e(x + 1, y, z)>0) 

            );
        }
        return false;
    }

    @Override
    public boolean f()
    {
            return false;
    }

    @Override
    public void a(fd world, int i, int j, int k, ls entityliving)
    {
        // The angle aS is turned into quarter turns, passed through in.b, masked to 0-3 and offset
        // by 2 modulo 4. For example, 1 becomes 3.
        int rot = ((in.b(entityliving.aS*4F/360F + 0.5) & 3) + 2) % 4;
        // Writing rot as the whole metadata clears any output and latch bits left in it.
        world.d(i, j, k, rot);

        // A gate placed with inputs already active gets a tick so that its output bit is set.
        if(isOutputActive(world, i, j, k))
        {
        
            world.c(i, j, k, this.bn, 1);
        }
    }



    public void c(fd world, int x, int y, int z)
    {
            // world.i is called for all six adjacent positions with this block's id, including the
            // blocks above and below.
            world.i(x + 1, y, z, bn);
            world.i(x - 1, y, z, bn);
            world.i(x, y, z + 1, bn);
            world.i(x, y, z - 1, bn);
            world.i(x, y - 1, z, bn); 
            world.i(x, y + 1, z, bn); 

    }

    public boolean c()
    {
            return false;
    }
    @Override
    public void b(fd world, int i, int j, int k, Random random)
    {
            int metadata = world.e(i, j, k);
            boolean state;
            if (metadata > 7)		
            {
                    state = true;
            }else
            {
                    state = false;
            }
            // Particles appear only while the output bit is set, and then on about one call in
            // four.
            if(!state)
            {
                    return;
            }

            if(random.nextInt(4) != 0)
            {
                    return;
            }

            // Each coordinate is jittered by at most 0.1 around the block centre, with the height
            // starting 0.2 above the base.
            double i1 = i + 0.5F + (random.nextFloat() - 0.5F) * 0.2D;
            double j1 = j + 0.2F + (random.nextFloat() - 0.5F) * 0.2D;
            double k1 = k + 0.5F + (random.nextFloat() - 0.5F) * 0.2D;

            world.a("reddust", i1, j1, k1, 0.0D, 0.0D, 0.0D);

    }
}
