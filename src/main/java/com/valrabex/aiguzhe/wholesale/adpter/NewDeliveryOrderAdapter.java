/*
 * Binds each stock item as a delivery-order row with a quantity field, minus and plus buttons and
 * a delete button. bindData fills the row and wires the views. The single onClick handler tells
 * the buttons apart by view id and reads the item and the EditText back from the view's tags.
 * Quantity edits, whether typed or made through the buttons, reach the rest of the app as
 * ItemCountChangeEvent posts on the default EventBus. Deletions are posted as ItemRemoveEvent
 * carrying the row position.
 */
package com.valrabex.aiguzhe.wholesale.adpter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.eventbus.ItemRemoveEvent;
import com.valrabex.aiguzhe.wholesale.entity.ProductStockIndexVo;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.utils.NumberUtils;
import com.valrabex.mvp.widget.CommonAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewDeliveryOrderAdapter extends CommonAdapter<ProductStockIndexVo.ListBean> implements View.OnClickListener {
    /**
     * Holds the watcher of the row currently being bound. Each EditText keeps its own watcher in
     * its tag, and this field only carries it through one bindData call.
     */
    private TextWatcher textWatcher;


    public NewDeliveryOrderAdapter(List<ProductStockIndexVo.ListBean> mDataList, Context context, int layoutResourceId) {
        super(mDataList, context, layoutResourceId);
    }

    @Override
    protected void bindData(final ViewHolder viewHolder, ProductStockIndexVo.ListBean dataVo, Context context) {
        ImageView imgAmicreoAdpterItem = (ImageView) viewHolder.getViewById(R.id.img_amicreo_adpter_item);
        ImageManager.load(context, dataVo.getImg(), imgAmicreoAdpterItem);
        viewHolder.setText(R.id.tv_amicreo_capsule_good_name, dataVo.getName());
        viewHolder.getViewById(R.id.img_add_amicreo_capsule).setVisibility(View.GONE);
        viewHolder.getViewById(R.id.tv_amicreo_capsule_sql).setVisibility(View.GONE);
        List<ProductStockIndexVo.ListBean.SpecBean> spec = dataVo.getSpec();
        // Joins each spec's name and value, with spaces between specs. For example, specs
        // Color/Red and Size/L give "ColorRed SizeL". An empty spec list leaves the string null,
        // and null is what setText receives.
        if (spec != null) {
            String speceStr = null;
            for (int i = 0; i < dataVo.getSpec().size(); i++) {
                if (speceStr == null) {
                    speceStr = spec.get(i).getName() + spec.get(i).getValue();
                } else {
                    speceStr = speceStr + " " + spec.get(i).getName() + spec.get(i).getValue();
                }
            }
            viewHolder.setText(R.id.tv_amicreo_capsule_standard,speceStr);
        }


        final EditText edittext = (EditText) viewHolder.getViewById(R.id.tv_capsule_numbers);
        // A recycled row's EditText already carries its watcher in the tag, so each EditText
        // reuses one watcher instead of stacking new ones.
        textWatcher = (TextWatcher) edittext.getTag();
        if (textWatcher == null) {
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Posts the parsed count with the holder's position so a subscriber can update
                    // the matching item. 0 is passed to parseInt as the fallback.
                    int count = NumberUtils.parseInt(s.toString(), 0);
                    ItemCountChangeEvent event = new ItemCountChangeEvent(count, viewHolder.getPosition());
                    EventBus.getDefault().post(event);
                }
            };
            edittext.setTag(textWatcher);
        } else {
            // The watcher is detached before the setText below, so filling the field from the data
            // does not post a count event.
            edittext.removeTextChangedListener(textWatcher);
        }

        edittext.setText(Integer.toString(dataVo.getStock_qty()));
        // The watcher is reattached only after the text is set. From here on, only user or button
        // edits post events.
        edittext.addTextChangedListener(textWatcher);

        ImageView deleteIv = (ImageView) viewHolder.getViewById(R.id.img_delete_aca);
        // Holds the row position, which onClick parses back into the ItemRemoveEvent.
        deleteIv.setTag(viewHolder.getPosition());
        deleteIv.setOnClickListener(this);
        deleteIv.setVisibility(View.VISIBLE);
        viewHolder.getViewById(R.id.rl_select_amicreo_numbers).setVisibility(View.VISIBLE);
        View subView = viewHolder.getViewById(R.id.img_capsule_minus);
        // Minus and plus carry the item as the plain tag and the row's EditText under the keyed
        // tag R.id.tv_capsule_numbers, so the shared onClick can reach both.
        subView.setTag(dataVo);
        subView.setTag(R.id.tv_capsule_numbers, edittext);
        subView.setOnClickListener(this);
        View addView = viewHolder.getViewById(R.id.img_capsule_plus);
        addView.setTag(dataVo);
        addView.setTag(R.id.tv_capsule_numbers, edittext);
        addView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Starts at 1. The plus branch keeps this value when the EditText is empty, so an empty
        // field becomes 2.
        int stock_qty = 1;
        switch (v.getId()) {
            case R.id.img_delete_aca:
                EventBus.getDefault().post(new ItemRemoveEvent(NumberUtils.parseInt(v.getTag(), 0)));
                break;
            case R.id.img_capsule_minus:
                ProductStockIndexVo.ListBean dataVo1 = (ProductStockIndexVo.ListBean) v.getTag();
                // Minus reads the current count from the item's stock_qty rather than from the
                // EditText, and stops at 1. For example, 3 becomes 2, and 1 stays 1.
                stock_qty = dataVo1.getStock_qty();
                if (stock_qty > 1) {
                    stock_qty--;
                    EditText editTextMinus = (EditText) v.getTag(R.id.tv_capsule_numbers);
                    // Setting the text fires the row's watcher, which posts the new count.
                    editTextMinus.setText(Integer.toString(stock_qty));
                }
                break;
            case R.id.img_capsule_plus:
                ProductStockIndexVo.ListBean dataVo = (ProductStockIndexVo.ListBean) v.getTag();
                EditText editText = (EditText) v.getTag(R.id.tv_capsule_numbers);
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    // Plus reads the count from the EditText and caps it at getAll_stock_aty().
                    // With a cap of 5, 4 becomes 5 and 5 stays 5. Integer.parseInt throws
                    // NumberFormatException on non-numeric text.
                    stock_qty = Integer.parseInt(editText.getText().toString());
                }
                if (stock_qty < dataVo.getAll_stock_aty()) {
                    stock_qty++;
                    editText.setText(Integer.toString(stock_qty));
                }

                break;
        }
    }
}
