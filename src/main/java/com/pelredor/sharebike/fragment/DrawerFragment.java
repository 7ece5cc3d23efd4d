/*
 * Side-drawer menu for the main screen. It inflates the drawer layout, binds its views, shows the
 * customer-service number, and reveals optional menu rows from the application-wide grid item
 * list. Every menu tap goes through onViewClicked, which launches the matching activity or dials
 * the service number and then closes the drawer. The host must be a MainActivity implementing
 * OnFragmentInteractionListener, and setDrawerLayout must be called before the first tap. Bindings
 * made in onCreateView are released in onDestroyView.
 */
package com.pelredor.sharebike.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.activity.MainActivity;
import com.pelredor.sharebike.activity.MyInformationActivity;
import com.pelredor.sharebike.activity.bike.ClaimBikeActivity;
import com.pelredor.sharebike.activity.bike.ComeJoinActivity;
import com.pelredor.sharebike.activity.bike.MyRouteActivity;
import com.pelredor.sharebike.activity.bike.WalletActivity;
import com.pelredor.sharebike.activity.disease_help.DiseaseHelpActivity;
import com.pelredor.sharebike.activity.lottery.LotteryMainActivity;
import com.pelredor.sharebike.activity.store.DispatchingListActivity;
import com.pelredor.sharebike.entity.MainGridItem;
import com.six.fastlibrary.base.BaseFragment;
import com.six.fastlibrary.base.BasePresenter;
import com.six.fastlibrary.utils.PhoneUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class DrawerFragment extends BaseFragment {
    @BindView(R.id.head_image)
    CircleImageView headImage;
    @BindView(R.id.head_text)
    TextView headText;
    @BindView(R.id.text_customer_service_phone)
    TextView textCustomerServicePhone;
    @BindView(R.id.text_enter)
    TextView textEnter;
    @BindView(R.id.layout_enter)
    LinearLayout layoutEnter;
    @BindView(R.id.text_claim)
    TextView textClaim;
    @BindView(R.id.layout_claim)
    LinearLayout layoutClaim;
    @BindView(R.id.text_store)
    TextView textStore;
    @BindView(R.id.layout_store)
    LinearLayout layoutStore;
    @BindView(R.id.layout_my_route)
    LinearLayout layoutMyRoute;
    @BindView(R.id.text_snatch_treasure)
    TextView textSnatchTreasure;
    @BindView(R.id.layout_snatch_treasure)
    LinearLayout layoutSnatchTreasure;
    @BindView(R.id.text_disease_help)
    TextView textDiseaseHelp;
    @BindView(R.id.layout_disease_help)
    LinearLayout layoutDiseaseHelp;

    /**
     * Bundle keys shared by newInstance and onCreate, so the two strings survive when the
     * framework re-creates the fragment.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set in onAttach by casting the host. It supplies the current latitude and longitude for the
     * store list screen.
     */
    MainActivity mainActivity;
    private String mParam1;
    private String mParam2;
    /**
     * Injected by the host through setDrawerLayout. onViewClicked calls closeDrawers on it after
     * every handled tap, so it must be set before the first tap or that call throws
     * NullPointerException.
     */
    DrawerLayout drawerLayout;
    private OnFragmentInteractionListener mListener;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView. Unbinding twice
     * throws IllegalStateException.
     */
    Unbinder unbinder;
    /**
     * Shown in textCustomerServicePhone and dialed by the customer service row, so changing it
     * here changes both.
     */
    String servicePhone = "4000000000";
    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    public DrawerFragment() {
        // Required empty public constructor
    }


    /**
     * Arguments travel in a Bundle rather than constructor parameters so they are restored when
     * the framework re-creates the fragment through the empty constructor.
     */
    public static DrawerFragment newInstance(String param1, String param2) {
        DrawerFragment fragment = new DrawerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built directly with the constructor has no arguments, which leaves both
        // params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter; none of this fragment's logic goes through one.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drawer, container, false);
        // Binding must happen before setText and initMenu, because both touch bound fields that
        // are null until this call.
        unbinder = ButterKnife.bind(this, view);
        textCustomerServicePhone.setText(servicePhone);
        initMenu();
        return view;
    }

    /**
     * Affects only the my-route row. Call it only between onCreateView and onDestroyView, because
     * layoutMyRoute is null before binding and after unbinding.
     */
    public void setBikeHide(boolean isBikeHidden){
        if(isBikeHidden){
            layoutMyRoute.setVisibility(View.GONE);
        }else{
            layoutMyRoute.setVisibility(View.VISIBLE);
        }
    }

    //设置隐藏和显示菜单
    public void initMenu(){
        // Items with id 2 to 6 make their row visible and set its label from getS1; id 1 and any
        // other id are ignored. Nothing is hidden here, so a row shows only if some item turns it
        // on. A null list changes nothing, and with duplicate ids the last item's label wins.
        // Example: a list holding ids 3 and 6 reveals the disease-help and enter rows.
        if(MyApplication.gridItem != null){
            for(MainGridItem item:MyApplication.gridItem){
                if(item.getId() == 1){//侧边栏无此项
                }
                else if(item.getId() == 2){//网点
                    layoutStore.setVisibility(View.VISIBLE);
                    textStore.setText(item.getS1());
                }
                else if(item.getId() == 3){//疾病预防
                    layoutDiseaseHelp.setVisibility(View.VISIBLE);
                    textDiseaseHelp.setText(item.getS1());
                }
                else if(item.getId() == 4){//一元夺宝
                    layoutSnatchTreasure.setVisibility(View.VISIBLE);
                    textSnatchTreasure.setText(item.getS1());
                }
                else if(item.getId() == 5){//领取单车
                    layoutClaim.setVisibility(View.VISIBLE);
                    textClaim.setText(item.getS1());
                }
                else if(item.getId() == 6){//招商加盟
                    layoutEnter.setVisibility(View.VISIBLE);
                    textEnter.setText(item.getS1());
                }
            }
        }
    }


    /**
     * Only valid while the view is bound, between onCreateView and onDestroyView, since headText
     * is null outside that window.
     */
    public void setHeadText(String text){
        headText.setText(text);
    }


    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast, naming the host in the message, if it lacks the listener interface. The cast
        // to MainActivity that follows also requires the host to be a MainActivity, or a
        // ClassCastException is thrown.
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        mainActivity = (MainActivity) context;
        mListener = (OnFragmentInteractionListener) context;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the click listeners and nulls the bound views so this fragment stops
        // referencing the destroyed view hierarchy.
        unbinder.unbind();
    }

    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(Uri uri);
    }

    @OnClick({R.id.head_image, R.id.text_store, R.id.text_disease_help, R.id.text_snatch_treasure, R.id.text_claim, R.id.text_enter, R.id.text_my_wallet,R.id.text_my_route, R.id.customer_service_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_image:
                // Started from the activity with request code 777, so the result is delivered to
                // the host's onActivityResult rather than this fragment's.
                getActivity().startActivityForResult(new Intent(getContext(), MyInformationActivity.class),777);
                break;
            case R.id.text_store://网点
                // Passes the host's last known coordinates so the store list can be built around
                // the user's position.
                Intent disIntent =    new Intent(mainActivity, DispatchingListActivity.class);
                disIntent.putExtra("latitude",mainActivity.mCurrentLat);
                disIntent.putExtra("longitude",mainActivity.mCurrentLon);
                startActivity(disIntent);
                break;
            case R.id.text_disease_help://疾病预防
                startActivity(new Intent(getContext(), DiseaseHelpActivity.class));
                break;
            case R.id.text_snatch_treasure://一元夺宝
                startActivity(new Intent(getContext(), LotteryMainActivity.class));
                break;
            case R.id.text_claim://领取单车
                startActivity(new Intent(mContext, ClaimBikeActivity.class));
                break;
            case R.id.text_enter://招商加盟
                startActivity(new Intent(mContext, ComeJoinActivity.class));
                break;
            case R.id.text_my_wallet://我的钱包
                startActivity(new Intent(getContext(), WalletActivity.class));
                break;
            case R.id.text_my_route://我的行程
                startActivity(new Intent(getContext(), MyRouteActivity.class));
                break;
            case R.id.customer_service_layout://客服
                // Dials servicePhone through PhoneUtils, using the activity as context.
                PhoneUtils.makePhone(getActivity(),servicePhone);
                break;
        }
        // Runs after every case, including ids not in the switch, so any bound tap ends by closing
        // the drawer.
        drawerLayout.closeDrawers();
    }
}
