/*
 * Shows the subscription products in a list, starts a payment order when one is tapped, and reacts
 * to LiveData from SubscribeViewModel. onCreate wires the toolbar and the retry/cancel panel, gets
 * both view models from a provider built on the application object, then posts a config load. The
 * product list observer builds or refreshes SubscribeViewAdapter and binds the quick-subscribe
 * row. Each event observer acts only when the model's source activity is this instance. The last
 * tapped product is kept so the confirm button can order it again.
 */
package com.leon.ang.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.ProductDetails;
import com.leon.ang.LeonApplication;
import com.leon.ang.R;
import com.leon.ang.databinding.ActivitySubscribeBinding;
import com.leon.ang.entity.vo.GoogleProductVO;
import com.leon.ang.entity.vo.PaymentBaseConfigVO;
import com.leon.ang.util.PaymentUtil;
import com.leon.ang.viewmodel.MainViewModel;
import com.leon.ang.viewmodel.SubscribeViewModel;

/**
 * 订阅页面
 */
public class SubscribeActivity extends BaseActivity {

    private MainViewModel mainViewModel;

    private SubscribeViewModel subscribeViewModel;

    private ActivitySubscribeBinding binding;

    /**
     * Set on every product tap and read only by the confirm button, which orders this product
     * again, or just hides the mask when nothing was tapped yet.
     */
    private GoogleProductVO lastSelectProduct;

    /**
     * Adapter callback: stores the product first, then asks the view model for an order using the
     * config's product id and the billing ProductDetails.
     */
    private SubscribeViewAdapter.OnClickListener paymentListener = new SubscribeViewAdapter.OnClickListener() {
        @Override
        public void payProduct(GoogleProductVO googleProductVO) {
            lastSelectProduct = googleProductVO;
            ProductDetails productDetails = googleProductVO.getProductDetails();
            PaymentBaseConfigVO paymentBaseConfigVO = googleProductVO.getPaymentBaseConfigVO();
            subscribeViewModel.createPaymentOrder(SubscribeActivity.this, paymentBaseConfigVO.getProductId(), productDetails, 0);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubscribeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.tvTitle.setText(R.string.upgrade);
        binding.toolbar.ivBack.setOnClickListener(view -> finish());
        binding.cancelSubscribeLayout.gradientBackground.setColor(getResources().getColor(R.color.menuUpgradeStartColor), getResources().getColor(R.color.menuUpgradeEndColor));
        // Cancel hides the retry panel and clears the mask, undoing both steps taken for response
        // code 1.
        binding.cancelSubscribeLayout.cancelButton.setOnClickListener(v -> {
            binding.cancelSubscribeLayout.progressLayout.setVisibility(View.GONE);
            subscribeViewModel.getShowMask().setValue(false);
        });
        // Confirm hides the panel but leaves the mask on while the repeated order for
        // lastSelectProduct is created.
        binding.cancelSubscribeLayout.confirmButton.setOnClickListener(v -> {
            binding.cancelSubscribeLayout.progressLayout.setVisibility(View.GONE);
            if (lastSelectProduct != null) {
                ProductDetails productDetails = lastSelectProduct.getProductDetails();
                PaymentBaseConfigVO paymentBaseConfigVO = lastSelectProduct.getPaymentBaseConfigVO();
                subscribeViewModel.createPaymentOrder(this, paymentBaseConfigVO.getProductId(), productDetails, 0);
            } else {
                // 最后一次选择的商品为 null 时，关闭遮罩
                subscribeViewModel.getShowMask().setValue(false);
            }
        });

        // Observers are registered here, before the posted load runs, so the first product list
        // and events reach them.
        setupMainViewModel();
        setupSubscribeViewModel();

        // The quick-subscribe row is shown only when the payment type is 0 or higher; its click
        // handler is attached later by the product observer.
        binding.llSubscribe.setVisibility(LeonApplication.getInstance().getPaymentType() > -1 ? View.VISIBLE : View.GONE);
        LeonApplication.getInstance().post(() -> subscribeViewModel.loadPaymentConfig(SubscribeActivity.this));
    }

    private void setupMainViewModel() {
        // The provider uses the application object as its store owner, so these models are not
        // scoped to this activity and survive after finish().
        ViewModelProvider mainActivityViewModelProvider = new ViewModelProvider(LeonApplication.getInstance());
        mainViewModel = mainActivityViewModelProvider.get(MainViewModel.class);
    }

    private void setupSubscribeViewModel() {
        ViewModelProvider subViewModelProvider = new ViewModelProvider(LeonApplication.getInstance());
        subscribeViewModel = subViewModelProvider.get(SubscribeViewModel.class);

        subscribeViewModel.getGoogleProductListData().observe(this, galaxyProductList -> {
            if (galaxyProductList != null && galaxyProductList.size() > 0) {
                // The first non-empty list creates the layout manager and adapter; later lists
                // reuse that adapter and redraw every row with notifyDataSetChanged.
                if (binding.rvProduct.getAdapter() == null) {
                    binding.rvProduct.setHasFixedSize(false);
                    // 配置线性布局管理器
                    LinearLayoutManager popularLayoutManager = new LinearLayoutManager(SubscribeActivity.this);
                    binding.rvProduct.setLayoutManager(popularLayoutManager);
                    binding.rvProduct.setAdapter(new SubscribeViewAdapter(galaxyProductList, paymentListener));
                    binding.tvCancelTips.setVisibility(View.VISIBLE);
                } else {
                    // 刷新数据
                    SubscribeViewAdapter popularViewAdapter = (SubscribeViewAdapter) binding.rvProduct.getAdapter();
                    popularViewAdapter.setGoogleProductVOList(galaxyProductList);
                    popularViewAdapter.notifyDataSetChanged();
                }

                // Binds the quick-subscribe row to the first product whose config type equals the
                // app's payment type; with no match the row keeps whatever listener it had.
                for (GoogleProductVO googleProductVO : galaxyProductList) {
                    PaymentBaseConfigVO paymentBaseConfigVO = googleProductVO.getPaymentBaseConfigVO();
                    if (LeonApplication.getInstance().getPaymentType() == paymentBaseConfigVO.getType()) {
                        binding.llSubscribe.setOnClickListener(view -> {
                            subscribeViewModel.createPaymentOrder(SubscribeActivity.this, paymentBaseConfigVO.getProductId(), googleProductVO.getProductDetails(), 0);
                        });
                        break;
                    }
                }

            } else {
                // 商品列表为空，尝试重新查询
                LeonApplication.getInstance().post(() -> subscribeViewModel.loadPaymentConfig(SubscribeActivity.this));
            }
        });

        subscribeViewModel.getAlertDialogBean().observe(this, alertDialogBean -> {
            // The model may hold events meant for another activity, so dialogs are shown only when
            // this activity is the recorded source.
            if (subscribeViewModel.getSourceActivity() == this) {
                PaymentUtil.showAlertBean(this, alertDialogBean);
            }
        });

        subscribeViewModel.getShowMask().observe(this, show -> {
            if (subscribeViewModel.getSourceActivity() == this) {
                binding.maskLayout.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });

        subscribeViewModel.getPurchaseResponseCode().observe(this, responseCode -> {
            if (subscribeViewModel.getSourceActivity() == this) {
                // Code 1 opens the retry panel with the mask on, then resets the value to -99,
                // because LiveData redelivers its last value to restarted observers and the panel
                // would open again. Code 3 only clears the mask.
                if (1 == responseCode) {
                    binding.cancelSubscribeLayout.progressLayout.setVisibility(View.VISIBLE);
                    subscribeViewModel.getShowMask().setValue(true);
                    subscribeViewModel.getPurchaseResponseCode().setValue(-99);
                } else if (3 == responseCode) {
                    subscribeViewModel.getShowMask().setValue(false);
                }
            }
        });
    }
}
