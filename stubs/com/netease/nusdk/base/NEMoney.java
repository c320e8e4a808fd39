// Stand-in type of the NuSDK framework (not rebuilt here): an amount of money, kept in fen.
package com.netease.nusdk.base;

import java.math.BigDecimal;

public class NEMoney {

    private static final BigDecimal FEN_PER_YUAN = new BigDecimal(100);
    private final BigDecimal fen;

    private NEMoney(BigDecimal fen) {
        this.fen = fen;
    }

    public static NEMoney createFromRMBFen(BigDecimal fen) {
        return new NEMoney(fen);
    }

    public NEMoney multiply(BigDecimal factor) {
        return new NEMoney(fen.multiply(factor));
    }

    public BigDecimal valueOfRMBYuan() {
        return fen.divide(FEN_PER_YUAN);
    }
}
