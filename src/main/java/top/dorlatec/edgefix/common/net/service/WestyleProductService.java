/*
 * Declares the shopping cart and product detail endpoints as Retrofit POST calls, each returning a
 * Flowable that emits the parsed response.
 */
package top.dorlatec.edgefix.common.net.service;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean;
import top.dorlatec.edgefix.common.protocol.product.ProductMacthDatailBean;
import top.dorlatec.edgefix.common.protocol.product.detail.ProductDetailResultBean;
import top.dorlatec.edgefix.common.protocol.shoppingcart.ShoppingCartResultBean;
import top.dorlatec.edgefix.common.protocol.submit.product.ProductModelSubmitBean;
import top.dorlatec.edgefix.common.protocol.submit.product.ProductSubmitBean;
import top.dorlatec.edgefix.common.protocol.submit.shopping.ShoppingCartSubmitBean;

/**
 * addShoppingCart sends the same ProductSubmitBean type that order submission and payment
 * submission take, so a field change there affects the cart too.
 */
public interface WestyleProductService {

    //购物车列表
    @POST("shopping/cart/my/v2")
    Flowable<ShoppingCartResultBean> getMyShoppingCartBean(@Body ShoppingCartSubmitBean submitBean);

    //加入购物车
    @POST("shopping/cart/add/v2")
    Flowable<BaseResultBean> addShoppingCart(@Body ProductSubmitBean submitBean);

    /**
     * This is the only call here that sends query parameters; Retrofit rejects a null map, key or
     * value before the request goes out.
     */
    @POST("product/sku/detail/query/v2")
    Flowable<ProductDetailResultBean> getProuctDetailBean(@QueryMap Map<String, String> params);


    @POST("product/suit/media/match/detail")
    Flowable<ProductMacthDatailBean> getProductMacthDatail(@Body ProductModelSubmitBean submitBean);

}
