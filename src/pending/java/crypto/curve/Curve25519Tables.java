/*
 * Builds edwards25519 constants when the class loads. The base point is recovered from y = 4/5 by
 * solving the curve equation for x. Repeated point addition then fills precomputedTable with
 * multiples 1 to 8 of 256^j·B for each of 32 rows, and fills baseTable with B, 3B, and so on up to
 * 15B. Every entry is stored as (x+y, y−x, 2d·x·y), each coordinate encoded by toFieldBytes as 32
 * little-endian bytes and then passed to FieldEncoder.toLimbs. All arithmetic uses BigInteger
 * affine coordinates modulo PRIME.
 */
package crypto.curve;

import app.auth2.ProjectivePoint;

import java.math.BigInteger;

public abstract class Curve25519Tables {

    // The prime modulus: 2^255 - 19
    public static final BigInteger PRIME = BigInteger.valueOf(2).pow(255).subtract(BigInteger.valueOf(19));

    // d = -121665/121666 mod p
    public static final BigInteger D_CONST = BigInteger.valueOf(-121665)
        .multiply(BigInteger.valueOf(121666).modInverse(PRIME))
        .mod(PRIME);

    // d2 = 2*d mod p
    public static final BigInteger D2_CONST = BigInteger.valueOf(2).multiply(D_CONST).mod(PRIME);

    // field encoded constants
    public static final long[] dLimbs;

    public static final long[] d2Limbs;

    public static final long[] sqrtM1Limbs;

    // 32x8 precomputed table of base point multiples
    public static final PrecomputedPoint[][] precomputedTable;

    // odd multiples of the base point, a 8-element table
    public static final PrecomputedPoint[] baseTable;

    static {

        // sqrt(-1) mod p
        BigInteger sqrtM1 = BigInteger.valueOf(2)
            .modPow(PRIME.subtract(BigInteger.ONE)
            .divide(BigInteger.valueOf(4)), PRIME);

        // Generate base point
        ProjectivePoint basePoint = new ProjectivePoint(
            22,
            false);
        // y = 4·5⁻¹ mod p; the point's fields are untyped, hence the BigInteger casts below.
        basePoint.y = BigInteger
            .valueOf(4)
            .multiply(BigInteger
                .valueOf(5)
                .modInverse(PRIME))
            .mod(PRIME
        );

        // Solves −x² + y² = 1 + d·x²·y² for x², giving x² = (y² − 1)/(d·y² + 1) with the division
        // done by modInverse. The product is left unreduced; modPow and the later mod bring it
        // into range.
        BigInteger x2 = ((BigInteger) basePoint.y)
            .pow(2)
            .subtract(BigInteger.ONE)
            .multiply(
                D_CONST
                .multiply(((BigInteger) basePoint.y)
                .pow(2))
                .add(BigInteger.ONE)
                .modInverse(PRIME));

        // Because p ≡ 5 mod 8, x2^((p+3)/8) squares to either x2 or −x2; the check below handles
        // the second case.
        BigInteger x = x2
        .modPow(
            PRIME
                .add(BigInteger.valueOf(3))
                .divide(BigInteger.valueOf(8)),
            PRIME
        );

        // Adjust x so that (x*x - x2) % p == 0 is satisfied
        if (!x.pow(2).subtract(x2).mod(PRIME).equals(BigInteger.ZERO)) {
            // Multiplying by sqrt(−1) turns a square root of −x2 into one of x2.
            x = x.multiply(sqrtM1).mod(PRIME);
        }

        // Use the even root
        if (x.testBit(0)) {
            // p − x is the other root, and because p is odd, an odd x becomes even.
            x = PRIME.subtract(x);
        }

        basePoint.x = x;

        // Initialize field encoded constants
        dLimbs = FieldEncoder.toLimbs(toFieldBytes(D_CONST));
        // D_CONST and D2_CONST are already set here, because static fields declared above this
        // block initialise first in file order.
        d2Limbs = FieldEncoder.toLimbs(toFieldBytes(D2_CONST));
        sqrtM1Limbs = FieldEncoder.toLimbs(toFieldBytes(sqrtM1));

        precomputedTable = new PrecomputedPoint[32][8];

        ProjectivePoint b = basePoint;

        for (int j = 0; j < 32; j++) {
            ProjectivePoint bj = b;
            for (int k = 0; k < 8; k++) {
                // Row j holds (k+1)·256^j·B at index k, so row 0 runs from B to 8B and row 31
                // starts at 2^248·B.
                precomputedTable[j][k] = toPrecomputed(bj);
                bj = addPoints(bj, b);
            }
            for (int k = 0; k < 8; k++) { // b = 256 * b
                b = addPoints(b, b);
            }
        }

        // b16 holds 2B, so each pass adds 2B and baseTable receives B, 3B, 5B, and so on up to
        // 15B.
        ProjectivePoint b16 = addPoints(basePoint, basePoint);
        baseTable = new PrecomputedPoint[8];
        for (int k = 0; k < 8; k++) {
            baseTable[k] = toPrecomputed(basePoint);
            basePoint = addPoints(basePoint, b16);
        }
    }

    /**
     * Points addition to produce another point
     */
    public static ProjectivePoint addPoints(final ProjectivePoint a, final ProjectivePoint b) {
        // x3 = (x1*y2 + x2*y1) / (1 + C), y3 = (y1*y2 + x1*x2) / (1 - C)
        ProjectivePoint ret = new ProjectivePoint(
            22,
            false
        );
        // C = d*x1*y1*x2*y2
        final BigInteger C = D_CONST.multiply(((BigInteger) a.x).multiply((BigInteger) a.y).multiply((BigInteger) b.x).multiply((BigInteger) b.y)).mod(PRIME);
        // modInverse throws ArithmeticException when 1 + C ≡ 0 mod p, and the same holds for 1 − C
        // below.
        final BigInteger E = ((((BigInteger) a.x).multiply((BigInteger) b.y)).add(((BigInteger) b.x).multiply((BigInteger) a.y))).multiply(BigInteger.ONE.add(C).modInverse(PRIME)).mod(PRIME);
        // H stays unreduced until the mod after the multiplication that sets ret.y.
        final BigInteger H = ((BigInteger) a.y).multiply((BigInteger) b.y).add(((BigInteger) a.x).multiply((BigInteger) b.x));
        ret.x = E;
        ret.y = H.multiply(BigInteger.ONE.subtract(C).modInverse(PRIME)).mod(PRIME);
        return ret;
    }

    /**
     * Converts a point into its precomputed (y+x, y-x, 2d*x*y) form
     */
    public static PrecomputedPoint toPrecomputed(final ProjectivePoint a) {
        // BigInteger.mod never returns a negative value, so y − x stays in [0, p) even when x > y.
        return new PrecomputedPoint(
            FieldEncoder.toLimbs(
                toFieldBytes(
                    ((BigInteger) a.x).add((BigInteger) a.y).mod(PRIME))),
            FieldEncoder.toLimbs(
                toFieldBytes(
                    ((BigInteger) a.y).subtract((BigInteger) a.x).mod(PRIME)
                )
            ),
            FieldEncoder.toLimbs(
                toFieldBytes(
                    D2_CONST.multiply((BigInteger) a.x).multiply((BigInteger) a.y).mod(PRIME)
                )
            )
        );
    }

    /**
     * Encodes a field element as 32 little-endian bytes
     */
    public static byte[] toFieldBytes(final BigInteger a) {
        byte[] bytes = new byte[32];
        // toByteArray gives big-endian two's complement; a reduced value below 2^255 needs at most
        // 32 bytes, so the copy fits.
        byte[] converted = a.toByteArray();
        // Right-aligning pads with leading zeros. For example, the value 1 gives {1}, copied to
        // bytes[31], which the swap loop then moves to bytes[0].
        System.arraycopy(
            converted,
            0,
            bytes,
            bytes.length - converted.length,
            converted.length
        );
        // Reverse byte array order
        for (int i = 0; i < (bytes.length / 2); i++) {
            int j = bytes.length - 1 - i;
            byte swp = bytes[i];
            bytes[i] = bytes[j];
            bytes[j] = swp;
        }
        return bytes;
    }
}
