/* AES-128 block cipher (FIPS-197), written small; tables are built on first use. */
#include <string.h>
#include "digest.h"

static uint8_t sbox[256], inv_sbox[256];
static int tables_ready;

static uint8_t xtime(uint8_t x) { return (uint8_t) ((x << 1) ^ ((x & 0x80) ? 0x1b : 0)); }

static uint8_t gmul(uint8_t a, uint8_t b) {
    uint8_t r = 0;
    while (b) {
        if (b & 1) r ^= a;
        a = xtime(a);
        b >>= 1;
    }
    return r;
}

static void build_tables(void) {
    uint8_t p = 1, q = 1;
    /* walk the multiplicative group with generator 3, q tracking the inverse of p */
    do {
        p = p ^ xtime(p);
        q ^= q << 1; q ^= q << 2; q ^= q << 4;
        if (q & 0x80) q ^= 0x09;
        uint8_t x = q ^ (uint8_t) ((q << 1) | (q >> 7)) ^ (uint8_t) ((q << 2) | (q >> 6))
                    ^ (uint8_t) ((q << 3) | (q >> 5)) ^ (uint8_t) ((q << 4) | (q >> 4));
        sbox[p] = x ^ 0x63;
    } while (p != 1);
    sbox[0] = 0x63;
    for (int i = 0; i < 256; i++) inv_sbox[sbox[i]] = (uint8_t) i;
    tables_ready = 1;
}

void aes128_init(aes128_ctx *ctx, const uint8_t key[16]) {
    if (!tables_ready) build_tables();
    uint8_t *w = ctx->round_keys, rcon = 1;
    memcpy(w, key, 16);
    for (int i = 16; i < 176; i += 4) {
        uint8_t t[4] = { w[i - 4], w[i - 3], w[i - 2], w[i - 1] };
        if (i % 16 == 0) {
            uint8_t t0 = t[0];
            t[0] = sbox[t[1]] ^ rcon; t[1] = sbox[t[2]]; t[2] = sbox[t[3]]; t[3] = sbox[t0];
            rcon = xtime(rcon);
        }
        for (int j = 0; j < 4; j++) w[i + j] = w[i - 16 + j] ^ t[j];
    }
}

static void add_round_key(uint8_t *s, const uint8_t *k) { for (int i = 0; i < 16; i++) s[i] ^= k[i]; }

/* state is column-major: byte (row r, column c) sits at s[4c + r] */
static void shift_rows(uint8_t *s, int inverse) {
    uint8_t t[16];
    for (int c = 0; c < 4; c++)
        for (int r = 0; r < 4; r++)
            t[4 * c + r] = inverse ? s[4 * ((c - r + 4) % 4) + r] : s[4 * ((c + r) % 4) + r];
    memcpy(s, t, 16);
}

static void mix_columns(uint8_t *s, int inverse) {
    static const uint8_t fwd[4] = { 2, 3, 1, 1 }, inv[4] = { 14, 11, 13, 9 };
    const uint8_t *m = inverse ? inv : fwd;
    for (int c = 0; c < 4; c++) {
        uint8_t a[4], *col = s + 4 * c;
        memcpy(a, col, 4);
        for (int r = 0; r < 4; r++)
            col[r] = gmul(a[0], m[(4 - r) % 4]) ^ gmul(a[1], m[(5 - r) % 4])
                     ^ gmul(a[2], m[(6 - r) % 4]) ^ gmul(a[3], m[(7 - r) % 4]);
    }
}

void aes128_encrypt_block(const aes128_ctx *ctx, uint8_t s[16]) {
    add_round_key(s, ctx->round_keys);
    for (int round = 1; round <= 10; round++) {
        for (int i = 0; i < 16; i++) s[i] = sbox[s[i]];
        shift_rows(s, 0);
        if (round < 10) mix_columns(s, 0);
        add_round_key(s, ctx->round_keys + 16 * round);
    }
}

void aes128_decrypt_block(const aes128_ctx *ctx, uint8_t s[16]) {
    add_round_key(s, ctx->round_keys + 160);
    for (int round = 9; round >= 0; round--) {
        shift_rows(s, 1);
        for (int i = 0; i < 16; i++) s[i] = inv_sbox[s[i]];
        add_round_key(s, ctx->round_keys + 16 * round);
        if (round > 0) mix_columns(s, 1);
    }
}
