/* Small self-contained MD5 and AES-128 used by native-lib.c. */
#ifndef NATIVE_LIB_DIGEST_H
#define NATIVE_LIB_DIGEST_H

#include <stddef.h>
#include <stdint.h>

typedef struct {
    uint32_t state[4];
    uint64_t length;
    uint8_t buffer[64];
    size_t used;
} md5_ctx;

void md5_init(md5_ctx *ctx);
void md5_update(md5_ctx *ctx, const void *data, size_t len);
void md5_final(md5_ctx *ctx, uint8_t out[16]);

typedef struct {
    uint8_t round_keys[176];
} aes128_ctx;

void aes128_init(aes128_ctx *ctx, const uint8_t key[16]);
void aes128_encrypt_block(const aes128_ctx *ctx, uint8_t block[16]);
void aes128_decrypt_block(const aes128_ctx *ctx, uint8_t block[16]);

#endif
