/*
 * RxJava consumer that rounds a price string up to the shop's step. It writes the result to both
 * minPrice and maxPrice, clears loading and calls m with 111, 7 and 8.
 */
package app.presenter;

import java.util.Objects;

public final class PriceStepRounder implements io.reactivex.rxjava3.functions.Consumer {
    public final MemberShopViewModel memberShopModel;

    public PriceStepRounder(MemberShopViewModel memberShopViewModel) {
        this.memberShopModel = memberShopViewModel;
    }

    @Override
    public final void accept(Object obj) {
        MemberShopViewModel memberShopViewModel = this.memberShopModel;
        String str = (String) obj;
        Objects.requireNonNull(memberShopViewModel);
        // Long.parseLong throws NumberFormatException on empty or non-digit text.
        long parseLong = Long.parseLong(str);
        // The step must be non-zero, or the remainder throws ArithmeticException.
        long remainder = parseLong % memberShopViewModel.shopData.step;
        // Round up to the next multiple of the step
        if (remainder != 0) {
            long step = memberShopViewModel.shopData.step;
            StringBuilder sb = new StringBuilder();
            sb.append("");
            // For 1250 with step 100 the remainder is 50, so the value becomes (12 + 1) * 100 =
            // 1300. An exact multiple keeps the input string as typed.
            sb.append(((parseLong / step) + 1) * step);
            str = sb.toString();
        }
        memberShopViewModel.minPrice = str;
        memberShopViewModel.maxPrice = str;
        memberShopViewModel.loading = false;
        memberShopViewModel.m(111);
        memberShopViewModel.m(7);
        memberShopViewModel.m(8);
    }
}
